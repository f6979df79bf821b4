/*
 * Validation visitor over the three task kinds it handles, tag selection, metadata selection and
 * yes/no, each passing the check to that task's own validate().
 */
package io.imagekit.models

class TaskValidateVisitor internal constructor() : ExtensionConfig.AiTasks.Task.Visitor<Unit> {

    override fun visitSelectTags(selectTags: ExtensionConfig.AiTasks.Task.SelectTags) {
        selectTags.validate()
    }

    override fun visitSelectMetadata(selectMetadata: ExtensionConfig.AiTasks.Task.SelectMetadata) {
        selectMetadata.validate()
    }

    override fun visitYesNo(yesNo: ExtensionConfig.AiTasks.Task.YesNo) {
        yesNo.validate()
    }
}
