package calbetec;

/**
 * Forwards the stored value to the host's handler. With no handler, the value is dropped silently.
 */
public final class MessageSendTask implements Runnable {

   public final HandlerHost host;

   public final long payload;

   public MessageSendTask(HandlerHost host, long payload) {
      this.host = host;
      this.payload = payload;
   }

   @Override
   public final void run() {
      HandlerHost host = this.host;
      // Posts message 106 carrying the value when the host has a handler
      if (HandlerHost.getHandler(host) != null) {
         HandlerHost.getHandler(host).obtainMessage(106, Long.valueOf(this.payload)).sendToTarget();
      }
   }
}
