package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

/**
 * Gathers thin static wrappers over Android content-info and view-translation APIs, so callers can
 * reach these newer platform classes through one place. The platform classes are absent on older
 * Android releases, so callers must only reach these methods where the API level provides them.
 * The ContentInfo setters change the passed builder in place, so a caller usually creates a
 * builder with one of the two factories, applies setters, and then builds.
 */
public abstract class ContentInfoHelper {

    public static TranslationResponseValue getTranslationText(
            ViewTranslationResponse viewTranslationResponse) {
        // Uses the same "android:text" key that `setTranslationText` writes, so the response value
        // lines up with the request value.
        return viewTranslationResponse.getValue("android:text");
    }

    public static void setTranslationText(
            ViewTranslationRequest.Builder viewTranslationRequestBuilder,
            TranslationRequestValue requestValue) {
        // The key has to match the one `getTranslationText` reads, or the translated text would
        // not be found in the response.
        viewTranslationRequestBuilder.setValue("android:text", requestValue);
    }

    /**
     * Has an empty body and does nothing when called.
     */
    public static void noOp() {
        // no-op
    }

    public static void setContentFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static ContentInfo.Builder createContentInfoBuilder(ClipData clip, int source) {
        // `source` is one of the platform's ContentInfo source constants and is stored on the new
        // builder with the clip.
        return new ContentInfo.Builder(clip, source);
    }

    public static ContentInfo.Builder createContentInfoBuilderFrom(ContentInfo existing) {
        // Starts a builder from the values of an existing ContentInfo, so a caller can change
        // single fields without rebuilding the rest.
        return new ContentInfo.Builder(existing);
    }

    public static ViewTranslationCallback toTranslationCallback(Object callback) {
        // Plain cast, so a callback that is not a ViewTranslationCallback throws a
        // ClassCastException here.
        return (ViewTranslationCallback) callback;
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(
            AutofillId autofillId, long virtualId) {
        // Identifies the view by its autofill id plus a virtual child id.
        return new ViewTranslationRequest.Builder(autofillId, virtualId);
    }

    /**
     * Has an empty body, like `noOp`.
     */
    public static void noOpAlt() {
        // no-op
    }

    public static void setContentSource(
            ContentInfo.Builder builder,
            int source) {
        builder.setSource(source);
    }

    public static void setContentClip(ContentInfo.Builder builder,
            ClipData clip) {
        builder.setClip(clip);
    }

    public static void setContentLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setContentExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
