/*
 * Static factory methods that create builders for Android attribution measurement requests: web
 * trigger parameters, web source parameters, the registration requests that group them, and
 * deletion requests. Each factory returns a new framework builder from its constructor and sets
 * nothing else, so the caller adds optional fields and calls build. The lists of WebTriggerParams
 * or WebSourceParams taken by the registration request builders are what the parameter builders
 * produce. The four empty static methods hold no state and do nothing.
 */
package unnamed;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

/**
 * Has only static members, so it is not instantiated directly, and the no-op methods can be called
 * in any order without effect.
 */
public abstract class AdServicesRequestBuilders {
        public static void noOpR() {}

        public static void noOpB() {}

        public static void noOpC() {}

        public static void noOpD() {}

        /**
         * The registration URI goes straight to the framework constructor with no check here.
         */
        public static android.adservices.measurement.WebTriggerParams.Builder newWebTriggerParamsBuilder(
            Uri registrationUri) {
          return new android.adservices.measurement.WebTriggerParams.Builder(registrationUri);
        }

        /**
         * Takes the trigger params list first and the destination URI second, and passes both to
         * the framework constructor unchanged.
         */
        public static WebTriggerRegistrationRequest.Builder newWebTriggerRegistrationRequestBuilder(
            List<WebTriggerParams> triggerParams, Uri destination) {
          return new WebTriggerRegistrationRequest.Builder(triggerParams, destination);
        }

        public static android.adservices.measurement.WebSourceParams.Builder newWebSourceParamsBuilder(
            Uri registrationUri) {
          return new android.adservices.measurement.WebSourceParams.Builder(registrationUri);
        }

        /**
         * The top-origin URI is the second argument, after the source params list.
         */
        public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationRequestBuilder(
            List<WebSourceParams> sourceParams, Uri topOriginUri) {
          return new WebSourceRegistrationRequest.Builder(sourceParams, topOriginUri);
        }

        /**
         * Returns an empty deletion builder, so what a deletion covers depends only on what the
         * caller sets before build.
         */
        public static DeletionRequest.Builder newDeletionRequestBuilder() {
          return new android.adservices.measurement.DeletionRequest.Builder();
        }
}
