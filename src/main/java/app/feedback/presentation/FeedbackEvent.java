/*
 * Defines the user inputs of the feedback form as load events: an email, a message or a phone
 * number. Each subclass holds one non-null string and compares by value. Two events of the same
 * kind with equal text are therefore equal and hash the same.
 */
package app.feedback.presentation;

import app.promotion.state.LoadEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeedbackEvent extends LoadEvent {

    /**
     * Carries the email text typed into the form.
     */
    public static final class Email extends FeedbackEvent {
        public final String email;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // An Email equals another object only if that object is also an Email holding the
                // same string.
                return (obj instanceof Email) && Intrinsics.areEqual(this.email, ((Email) obj).email);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The field is checked against null before hashing, and null maps to 0.
            String email = this.email;
            if (email != null) {
                return email.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Email(email=");
            return builder.append(this.email).append(")").toString();
        }

        /**
         * Rejects a null email at construction, so every Email holds text. An empty string is
         * still accepted.
         */
        public Email(String email) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(email, "email");
            this.email = email;
        }
    }

    /**
     * Carries the free-text feedback message.
     */
    public static final class Message extends FeedbackEvent {
        public final String message;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Compares by message text only, and only against another Message.
                return (obj instanceof Message) && Intrinsics.areEqual(this.message, ((Message) obj).message);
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
            StringBuilder builder = new StringBuilder("Message(message=");
            return builder.append(this.message).append(")").toString();
        }

        /**
         * Rejects a null message. The marker passed to the parent constructor is null and is not
         * read.
         */
        public Message(String message) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }
    }

    /**
     * Carries the phone number entered on the form.
     */
    public static final class Phone extends FeedbackEvent {
        public final String phone;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to another Phone with the same string. An Email and a Phone holding
                // the same text are never equal.
                return (obj instanceof Phone) && Intrinsics.areEqual(this.phone, ((Phone) obj).phone);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String phone = this.phone;
            if (phone != null) {
                return phone.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Phone(phone=");
            return builder.append(this.phone).append(")").toString();
        }

        /**
         * Rejects a null phone string. It is kept exactly as given, with no formatting.
         */
        public Phone(String phone) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(phone, "phone");
            this.phone = phone;
        }
    }

    /**
     * The marker parameter is not read. Subclasses pass null, and it serves only to pick this
     * constructor.
     */
    public FeedbackEvent(DefaultConstructorMarker marker) {
    }
}
