/*
 * Holds a plug-in Messenger fixed at construction; Adapter pairs it with a kind.
 */
package firebase.messaging.core;

import plugin.Messenger;

public final class Evaluator {
    public final Messenger messenger;

    public Evaluator(Messenger messenger) {
        this.messenger = messenger;
    }
}
