// Stand-in for Forge's Event: base of every event, with the cancel flag.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be canceled here, unlike Forge, which throws when the event is not cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
