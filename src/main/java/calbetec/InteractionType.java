/*
 * Enumerates interaction kinds, each rendered by toString as its stored string, for example
 * INVITATION_ACCEPTED gives "invitationAccept".
 */
package calbetec;

public enum InteractionType {
    CLICK("click"),
    INVITATION_ACCEPTED("invitationAccept");

    String interactionType;

    InteractionType(String interactionType) {
        this.interactionType = interactionType;
    }

    @Override
    public String toString() {
        return this.interactionType;
    }
}
