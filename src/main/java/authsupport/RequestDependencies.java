/*
 * Carries two Providers, which the tests fill with a HeartbeatController and a TokenClient and
 * register in an App under this class.
 */
package authsupport;

import inject.Provider;

public final class RequestDependencies {
    public final Provider heartbeatProvider;
    public final Provider appCheckProvider;

    public RequestDependencies(Provider heartbeatProvider, Provider appCheckProvider) {
        this.heartbeatProvider = heartbeatProvider;
        this.appCheckProvider = appCheckProvider;
    }
}
