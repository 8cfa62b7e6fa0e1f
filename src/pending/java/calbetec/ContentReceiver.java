package calbetec;

public interface ContentReceiver {
    ContentPayload onReceiveContent(ContentPayload payload);
}
