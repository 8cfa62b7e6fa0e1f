/*
 * Blocking future for a Glide load at a fixed size. getSize reports the width and height given at
 * construction. setResult or setException records the outcome and wakes waiting threads, and get
 * blocks in waitForResult until the load is done, cancelled or timed out. The outcome flags are
 * read and written under this object's monitor. The target lifecycle callbacks here do nothing, so
 * the outcome is recorded through setResult and setException.
 */
package calbetec;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.load.engine.GlideException;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureResult implements PendingResult, RequestResultListener {
   public Object result;
   public GlideException exception;
   public boolean cancelled;
   public Request request;
   public boolean hasResult;
   public boolean failed;
   public final int width;
   public final int height;

   public FutureResult(int width, int height) {
      this.width = width;
      this.height = height;
   }

   @Override
   public final void removeCallback(SizeReadyCallback cb) {
   }

   @Override
   public final void onLoadStarted(Drawable placeholder) {
   }

   @Override
   public final void getSize(SizeReadyCallback cb) {
      // Answers at once with the fixed dimensions, so Glide loads at exactly this size without
      // measuring a view.
      cb.onSizeReady(this.width, this.height);
   }

   @Override
   public final synchronized Request getRequest() {
      return this.request;
   }

   @Override
   public final synchronized void setRequest(Request r) {
      this.request = r;
   }

   /**
    * notifyAll wakes threads blocked in waitForResult, which then throw an ExecutionException
    * carrying this exception.
    */
   public final synchronized void setException(GlideException exception) {
      this.failed = true;
      this.exception = exception;
      this.notifyAll();
   }

   public final synchronized void setResult(Object result) {
      this.hasResult = true;
      this.result = result;
      this.notifyAll();
   }

   @Override
   public final synchronized void onLoadFailed(Drawable errorDrawable) {
   }

   @Override
   public final synchronized void onResourceReady(Object resource) {
   }

   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   @Override
   public final void onDestroy() {
   }

   /**
    * Returns false once a result, failure or earlier cancel is recorded. With interrupt set, the
    * request is taken and nulled inside the lock and cleared only after the lock is released, so
    * clear runs without holding this object's monitor.
    */
   @Override
   public final boolean cancel(boolean interrupt) {
      Request tape;
      synchronized (this) {
         if (this.isDone()) {
            return false;
         }
         this.cancelled = true;
         this.notifyAll();
         tape = null;
         if (interrupt) {
            tape = this.request;
            this.request = null;
         }
      }

      if (tape != null) {
         tape.clear();
      }

      return true;
   }

   @Override
   public final synchronized boolean isCancelled() {
      return this.cancelled;
   }

   @Override
   public final synchronized boolean isDone() {
      boolean done;
      // Done as soon as any one of cancelled, hasResult or failed is set.
      if (!this.cancelled && !this.hasResult && !this.failed) {
         done = false;
      } else {
         done = true;
      }

      return done;
   }

   @Override
   public final void onStart() {
   }

   @Override
   public final void onStop() {
   }

   /**
    * A null timeout makes waitForResult wait without a deadline, and any TimeoutException that
    * still escapes is turned into an AssertionError.
    */
   @Override
   public final Object get() {
      try {
         return this.waitForResult(null);
      } catch (TimeoutException e) {
         throw new AssertionError(e);
      }
   }

   @Override
   public final String toString() {
      // The status is read under the lock, but the string is built outside it. The request is
      // shown only while the load is pending.
      String prefix = super.toString() + "[status=";
      Request pending;
      String status;
      synchronized (this) {
         pending = null;
         if (this.cancelled) {
            status = "CANCELLED";
         } else if (this.failed) {
            status = "FAILURE";
         } else if (this.hasResult) {
            status = "SUCCESS";
         } else {
            status = "PENDING";
            pending = this.request;
         }
      }

      if (pending != null) {
         return prefix + status + ", request=[" + pending + "]]";
      }
      return prefix + status + "]";
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws TimeoutException {
      // The timeout is converted to milliseconds, so 2 SECONDS becomes a 2000 ms deadline.
      return this.waitForResult(unit.toMillis(timeout));
   }

   // Throws checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
      throw (T) e;
   }

   /**
    * Off the main thread, the outcome is checked before any wait. A null ms means a single untimed
    * wait until notified. A positive ms loops until done or the deadline passes: with ms 500 at
    * time 1000, the deadline is 1500 and each wait uses the time left. Zero or negative ms skips
    * waiting.
    */
   public final synchronized Object waitForResult(Long ms) throws TimeoutException {
      try {
         if (!this.isDone()) {
            char[] chars = CharTable.chars;
            if (Looper.myLooper() == Looper.getMainLooper()) {
               throw new IllegalArgumentException("You must call this method on a background thread");
            }
         }
         // Before waiting, cancellation is checked ahead of failure; after waiting, failure is
         // checked first.
         if (this.cancelled) {
            throw new CancellationException();
         }
         if (this.failed) {
            throw new ExecutionException(this.exception);
         }
         if (this.hasResult) {
            return this.result;
         }

         if (ms == null) {
            this.wait(0L);
         } else if (ms > 0L) {
            long now = System.currentTimeMillis();
            long deadline = ms + now;
            while (!this.isDone() && now < deadline) {
               this.wait(deadline - now);
               now = System.currentTimeMillis();
            }
         }

         // Thread.interrupted also clears the flag. An interrupt during wait itself throws
         // InterruptedException directly.
         if (Thread.interrupted()) {
            throw new InterruptedException();
         }
         if (this.failed) {
            throw new ExecutionException(this.exception);
         }
         if (this.cancelled) {
            throw new CancellationException();
         }
         if (!this.hasResult) {
            throw new TimeoutException();
         }
         return this.result;
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }
}
