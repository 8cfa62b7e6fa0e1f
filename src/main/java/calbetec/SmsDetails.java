package calbetec;

/**
 * The details of one message as shown by PropertiesDialog. Missing from the first commit; written from
 * its callers: ChatActAction case 4 builds it from the labelled lines of the message details (each
 * value null when its line is missing), PropertiesDialog reads the fields.
 */
public final class SmsDetails {
    public final String typeSms;
    public final String toSms;
    public final String from;
    public final String sentDateSms;
    public final String sentTimeSms;
    public final String receivedDateSms;
    public final String receivedTimeSms;
    public final String errorCodeSms;

    public SmsDetails(String typeSms, String toSms, String from, String sentDateSms, String sentTimeSms,
                      String receivedDateSms, String receivedTimeSms, String errorCodeSms) {
        this.typeSms = typeSms;
        this.toSms = toSms;
        this.from = from;
        this.sentDateSms = sentDateSms;
        this.sentTimeSms = sentTimeSms;
        this.receivedDateSms = receivedDateSms;
        this.receivedTimeSms = receivedTimeSms;
        this.errorCodeSms = errorCodeSms;
    }
}
