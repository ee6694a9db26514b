/*
 * Protocol-buffer-lite message holding one business's contact and profile settings: an integer id,
 * six text fields and a table-reservation flag. A default instance is created at class load and
 * registered with the protobuf runtime, and parsing, builders and the DataStore default all start
 * from it. The runtime reaches everything else through dynamicMethod, which returns the field
 * layout, new instances, builders and a parser it creates on first use. The static setters write
 * straight into a message's fields, so they are meant for a message being built, never the shared
 * default.
 */
package app.prefs.warnschedule;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

import java.io.InputStream;
import java.util.Objects;

public final class BusinessInfoPrefs extends GeneratedMessageLite<BusinessInfoPrefs, BusinessInfoPrefs.Builder> implements MessageLiteOrBuilder {
    private static final BusinessInfoPrefs DEFAULT_INSTANCE;
    /**
     * Wire field numbers; they must stay fixed once files exist, since stored values are matched
     * to fields by these numbers.
     */
    public static final int HOMEPAGEURL_FIELD_NUMBER = 5;
    public static final int HASTABLERESERVATION_FIELD_NUMBER = 8;
    public static final int APPLICATIONLINK_FIELD_NUMBER = 7;
    public static final int FEEDBACKEMAIL_FIELD_NUMBER = 6;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Created on first request in dynamicMethod; volatile so the double-checked lock shows other
     * threads a fully built parser.
     */
    private static volatile Parser<BusinessInfoPrefs> PARSER;
    /**
     * String fields start as empty strings rather than null, so a getter on an untouched message
     * never returns null.
     */
    private String address_ = "";
    private String applicationLink_ = "";
    private boolean hasTableReservation_;
    private int id_;
    private String email_ = "";
    private String feedbackEmail_ = "";
    private String homePageUrl_ = "";
    private String phone_ = "";

    static {
        // Registering lets the protobuf runtime find this default instance by class.
        BusinessInfoPrefs businessInfoPrefs = new BusinessInfoPrefs();
        DEFAULT_INSTANCE = businessInfoPrefs;
        GeneratedMessageLite.registerDefaultInstance(BusinessInfoPrefs.class, businessInfoPrefs);
    }

    /**
     * Mutates the given message in place; id is a primitive, so it needs no null check, unlike the
     * string setters.
     */
    public static void setId(BusinessInfoPrefs businessInfoPrefs, int value) {
        businessInfoPrefs.id_ = value;
    }

    public static void setHomePageUrl(BusinessInfoPrefs businessInfoPrefs, String value) {
        // Null is rejected because an unset string field is represented by the empty string.
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.homePageUrl_ = value;
    }

    public static void setFeedbackEmail(BusinessInfoPrefs businessInfoPrefs, String value) {
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.feedbackEmail_ = value;
    }

    public static void setApplicationLink(BusinessInfoPrefs businessInfoPrefs, String value) {
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.applicationLink_ = value;
    }

    public static void setHasTableReservation(BusinessInfoPrefs businessInfoPrefs, boolean value) {
        businessInfoPrefs.hasTableReservation_ = value;
    }

    public static void setPhone(BusinessInfoPrefs businessInfoPrefs, String value) {
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.phone_ = value;
    }

    public static void setEmail(BusinessInfoPrefs businessInfoPrefs, String value) {
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.email_ = value;
    }

    public static void setAddress(BusinessInfoPrefs businessInfoPrefs, String value) {
        Objects.requireNonNull(businessInfoPrefs);
        Objects.requireNonNull(value);
        businessInfoPrefs.address_ = value;
    }

    public static BusinessInfoPrefs defaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }

    public static BusinessInfoPrefs getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        // createBuilder goes through the builder case of dynamicMethod, so every builder starts
        // from the default field values.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads the whole stream as one message; malformed bytes surface as
     * InvalidProtocolBufferException, which the serializer turns into a DataStore corruption
     * error.
     */
    public static BusinessInfoPrefs parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public String getAddress() {
        return this.address_;
    }

    public String getApplicationLink() {
        return this.applicationLink_;
    }

    public String getEmail() {
        return this.email_;
    }

    public String getFeedbackEmail() {
        return this.feedbackEmail_;
    }

    public boolean getHasTableReservation() {
        return this.hasTableReservation_;
    }

    public String getHomePageUrl() {
        return this.homePageUrl_;
    }

    public int getId() {
        return this.id_;
    }

    public String getPhone() {
        return this.phone_;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Parser<BusinessInfoPrefs> parser;
        switch (method.ordinal()) {
            case 0:
                // Always 1, meaning initialized; this message never reports missing fields.
                return (byte) 1;
            case 1:
                // Nothing to store, since the initialized state above is constant.
                return null;
            case 2:
                // The runtime reads this name array together with the info string, so renaming or
                // reordering these fields breaks serialization.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "phone_", "email_", "address_", "homePageUrl_", "feedbackEmail_", "applicationLink_", "hasTableReservation_"});
            case 3:
                return new BusinessInfoPrefs();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                parser = PARSER;
                if (parser == null) {
                    // The second read inside the lock keeps two threads from each creating a
                    // parser.
                    synchronized (BusinessInfoPrefs.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Method kinds other than the seven handled above are not supported.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Builder seeded with the default instance; it declares no setters of its own here.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<BusinessInfoPrefs, Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BusinessInfoPrefs.defaultInstanceForBuilder());
        }
    }
}
