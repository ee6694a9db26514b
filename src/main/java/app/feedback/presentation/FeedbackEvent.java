package app.feedback.presentation;

import app.promotion.state.LoadEvent;

import m.s.b.m_2;
import m.s.b.p_2;

/**
 * Input events of the feedback form, each carrying one non-null string field checked in its
 * constructor.
 */
public abstract class FeedbackEvent extends LoadEvent {

    public static final class Email extends FeedbackEvent {
        public final String email;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Value equality on email; a null comparison target or another event type is not
                // equal.
                return (obj instanceof Email) && p_2.a(this.email, ((Email) obj).email);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.email;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder v = d.b.b.a.a.v("Email(email=");
            return d.b.b.a.a.r(v, this.email, ")");
        }

        public Email(String email) {
            super((m_2) null);
            // A null email throws here, so the null branch in hashCode is not reached through this
            // constructor.
            p_2.e(email, "email");
            this.email = email;
        }
    }

    public static final class Message extends FeedbackEvent {
        public final String message;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Message) && p_2.a(this.message, ((Message) obj).message);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.message;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder v = d.b.b.a.a.v("Message(message=");
            return d.b.b.a.a.r(v, this.message, ")");
        }

        public Message(String message) {
            super((m_2) null);
            // A null message is rejected on construction; an empty string is still accepted.
            p_2.e(message, "message");
            this.message = message;
        }
    }

    public static final class Phone extends FeedbackEvent {
        public final String phone;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Phone) && p_2.a(this.phone, ((Phone) obj).phone);
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.phone;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder v = d.b.b.a.a.v("Phone(phone=");
            return d.b.b.a.a.r(v, this.phone, ")");
        }

        public Phone(String phone) {
            super((m_2) null);
            // The phone is kept exactly as given, with no formatting or validation beyond the null
            // check.
            p_2.e(phone, "phone");
            this.phone = phone;
        }
    }

    /**
     * The marker argument is ignored; subclasses pass null.
     */
    public FeedbackEvent(m_2 marker) {
    }
}
