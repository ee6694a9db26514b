/*
 * Models results the profile screen can report; MessageOperation, the one subtype here, carries a
 * text to show.
 */
package app.ui.profile;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProfileOperation {

    public static final class MessageOperation extends ProfileOperation {
        public final String message;

        public MessageOperation(String message) {
            super(null);
            this.message = message;
        }

        @Override
        public boolean equals(Object obj) {
            // Equal when the messages match, and two null messages count as equal; hashCode
            // returns 0 for null to stay consistent.
            if (this != obj) {
                return (obj instanceof MessageOperation) && Objects.equals(this.message, ((MessageOperation) obj).message);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String message = this.message;
            if (message != null) {
                return message.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            return "ProfileOperation(message=" + this.message + ")";
        }
    }

    public ProfileOperation() {
    }

    /**
     * MessageOperation reaches this constructor through super(null); the marker argument is
     * ignored.
     */
    public ProfileOperation(DefaultConstructorMarker marker) {
    }
}
