/*
 * A single class implementing nine callback interfaces from Compose, ConstraintLayout, Arch Core,
 * Firebase, datatransport and the Play services tasks library, where a kind code fixed at
 * construction picks which static method each interface method forwards to. Each interface method
 * tests its own kinds: invoke 0 and 1, isIncluded 3 and 4, getInterpolation 6 to 11, apply 13,
 * extract 14 to 16, and then 18 to 28 in steps. Every value outside a method's tested cases takes
 * that method's default branch, and onValue and translate ignore the kind. An instance gives a
 * kind-specific result only through the interface whose tested values include its kind; calling
 * any other interface method silently runs that method's default.
 */
package unnamed;

import android.content.Context;

import androidx.arch.core.util.Function;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.impl.model.WorkSpec;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.crashlytics.internal.CrashlyticsWorker;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Util;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

public final class MultiDispatchAdapter implements DoubleFunction, TextInclusionStrategy, Interpolator, Function, LibraryVersionComponent.VersionExtractor, Continuation, Transformer, ImmutableSortedMap.Builder.KeyTranslator, Listener {

    /**
     * Never changes after construction; every interface method reads the same value but tests
     * different numbers.
     */
    public final int kind;

    public MultiDispatchAdapter(final int kind) {
        this.kind = kind;
    }

    /**
     * Kinds 0 and 1 pick ColorSpaces helpers; any other kind, including the kinds the other
     * methods test, uses the Rgb helper.
     */
    @Override
    public double invoke(final double p0) {
        switch (kind) {
            case 0:
                return ColorSpaces.a(p0);
            case 1:
                return ColorSpaces.b(p0);
            default:
                return Rgb.g(p0);
        }
    }

    /**
     * Kinds 3 and 4 select companion helpers a and c; every other kind, negatives included, falls
     * to b.
     */
    @Override
    public boolean isIncluded(final Rect p0, final Rect p1) {
        switch (kind) {
            case 3:
                return TextInclusionStrategy.Companion.a(p0, p1);
            case 4:
                return TextInclusionStrategy.Companion.c(p0, p1);
            default:
                return TextInclusionStrategy.Companion.b(p0, p1);
        }
    }

    /**
     * Kinds 6 to 11 each select a fixed Transition helper; all other kinds use e.
     */
    @Override
    public float getInterpolation(float v) {
        switch (kind) {
            case 6:
                return Transition.c(v);
            case 7:
                return Transition.d(v);
            case 8:
                return Transition.a(v);
            case 9:
                return Transition.b(v);
            case 10:
                return Transition.g(v);
            case 11:
                return Transition.h(v);
            default:
                return Transition.e(v);
        }
    }

    /**
     * Serves both Function and Transformer, whose single methods share this erased signature; only
     * kind 13 maps a List through WorkSpec, and every other kind casts the value to
     * CrashlyticsReport, so a List reaching the default throws ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 13:
                return WorkSpec.a((List) value);
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) value);
        }
    }

    /**
     * Every branch casts the value to Context, so any other type fails here whatever the kind.
     */
    @Override
    public String extract(Object value) {
        switch (kind) {
            case 14:
                return FirebaseCommonRegistrar.b((Context) value);
            case 15:
                return FirebaseCommonRegistrar.c((Context) value);
            case 16:
                return FirebaseCommonRegistrar.d((Context) value);
            default:
                return FirebaseCommonRegistrar.a((Context) value);
        }
    }

    /**
     * Ignores kind and forwards the value, cast to String, to FirestoreClient.
     */
    @Override
    public void onValue(Object value) {
        FirestoreClient.n((String) value);
    }

    /**
     * Kinds 22, 23 and 25 have no case and, like every other unlisted kind, take the messaging
     * default; a FirebaseFirestoreException from any branch propagates out of then, which makes
     * the tasks library fail the resulting task.
     */
    @Override
    public Object then(Task value) throws FirebaseFirestoreException {
        switch (kind) {
            case 18:
                return DefaultFirebaseAppCheck.e(value);
            case 19:
                return DefaultFirebaseAppCheck.c(value);
            case 20:
                return CrashlyticsWorker.c(value);
            case 21:
                return CrashlyticsWorker.b(value);
            case 24:
                return FirebaseAppCheckTokenProvider.a(value);
            case 26:
                return FirestoreClient.a(value);
            case 27:
                return Transaction.a(value);
            case 28:
                return Util.e(value);
            default:
                return FcmBroadcastProcessor.d(value);
        }
    }

    /**
     * Ignores kind; every key goes through the same ImmutableSortedMap.Builder helper.
     */
    @Override
    public Object translate(Object value) {
        return ImmutableSortedMap.Builder.a(value);
    }
}
