/*
 * Models the payload for a failed video transformation, nested as event, then data, then
 * transformation, where the transformation carries an error object and the same options shape used
 * by the accepted and ready events. Jackson builds each level through private @JsonCreator
 * constructors and leaves absent keys null. validate() descends from the event to Transformation,
 * which passes error and options, when present, to their own VideoTransformationError functions.
 * Options in turn hands its four enum fields to per-field functions.
 */
package io.imagekit.models.webhooks

import io.imagekit.core.StringEnum
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import io.imagekit.core.JsonModel
import java.util.Optional

class VideoTransformationErrorEvent @JsonCreator private constructor(
    @JsonProperty("data") private val data: Data? = null,
) : JsonModel() {
    fun data(): Optional<Data> = Optional.ofNullable(data)

    fun validate() = apply { data?.validate() }

    class Data @JsonCreator private constructor(
        @JsonProperty("transformation") private val transformation: Transformation? = null,
    ) : JsonModel() {
        fun transformation(): Optional<Transformation> = Optional.ofNullable(transformation)

        fun validate() = apply { transformation?.validate() }

        class Transformation @JsonCreator private constructor(
            @JsonProperty("error") private val error: Error? = null,
            @JsonProperty("options") private val options: Options? = null,
        ) : JsonModel() {
            fun error(): Optional<Error> = Optional.ofNullable(error)
            fun options(): Optional<Options> = Optional.ofNullable(options)

            /**
             * error is handed over before options; either may be absent, and nothing is checked
             * for a missing one.
             */
            fun validate() = apply {
                error?.let(VideoTransformationErrorValidateError)
                options?.let(VideoTransformationErrorValidateOptions)
            }

            /**
             * Has no fields, so none of the error object's contents are held here, and validate()
             * has nothing to check.
             */
            class Error @JsonCreator private constructor() : JsonModel() {
                fun validate() {}
            }

            /**
             * Same keys and enums as the Options of the accepted event, but checked through the
             * VideoTransformationErrorOptions functions.
             */
            class Options @JsonCreator private constructor(
                @JsonProperty("audio_codec") private val audioCodec: AudioCodec? = null,
                @JsonProperty("format") private val format: Format? = null,
                @JsonProperty("stream_protocol") private val streamProtocol: StreamProtocol? = null,
                @JsonProperty("variants") private val variants: List<String>? = null,
                @JsonProperty("video_codec") private val videoCodec: VideoCodec? = null,
            ) : JsonModel() {
                fun audioCodec(): Optional<AudioCodec> = Optional.ofNullable(audioCodec)
                fun format(): Optional<Format> = Optional.ofNullable(format)
                fun streamProtocol(): Optional<StreamProtocol> = Optional.ofNullable(streamProtocol)
                fun variants(): Optional<List<String>> = Optional.ofNullable(variants)
                fun videoCodec(): Optional<VideoCodec> = Optional.ofNullable(videoCodec)

                /**
                 * variants is not passed to any check; each enum field goes to its function only
                 * when present.
                 */
                fun validate() {
                    audioCodec?.let(VideoTransformationErrorOptionsValidateAudioCodec)
                    format?.let(VideoTransformationErrorOptionsValidateFormat)
                    streamProtocol?.let(VideoTransformationErrorOptionsValidateStreamProtocol)
                    videoCodec?.let(VideoTransformationErrorOptionsValidateVideoCodec)
                }

                class AudioCodec @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                    value: String
                ) : StringEnum(value, "aac", "opus")

                /**
                 * Covers the video containers mp4 and webm alongside the image formats jpg, png
                 * and webp.
                 */
                class Format @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                    value: String
                ) : StringEnum(value, "mp4", "webm", "jpg", "png", "webp")

                class StreamProtocol @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                    value: String
                ) : StringEnum(value, "HLS", "DASH")

                /**
                 * Delegating creator that forwards a bare codec string to StringEnum, with h264,
                 * vp9 and av1 listed.
                 */
                class VideoCodec @JsonCreator(mode = JsonCreator.Mode.DELEGATING) constructor(
                    value: String
                ) : StringEnum(value, "h264", "vp9", "av1")
            }
        }
    }
}
