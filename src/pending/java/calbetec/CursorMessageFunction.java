/*
 * A one-argument function that is applied to a Cursor and forwards to one of three static
 * SyncRepositoryImplSms methods. It passes along the counter, index, repository, session and a
 * payload fixed at construction. The kind chooses the method and the payload type: 0 takes message
 * columns, 1 a LinkedHashMap, and any other value an ArrayList.
 */
package calbetec;

import android.database.Cursor;

import com.dalrira.textmessages.data.repository_sms.SyncRepositoryImplSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToMessageSms;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class CursorMessageFunction implements Function1 {
   public final int kind;
   public final Counter counter;
   public final int index;
   public final SyncRepositoryImplSms repository;
   public final Object payload;
   public final DatabaseSession session;

   /**
    * Fixes kind 0, so the payload is always the message column set used by readMessagesFromCursor.
    */
   public CursorMessageFunction(Counter counter, int index, SyncRepositoryImplSms repository, CursorToMessageSms.MessageColumns columns, DatabaseSession session) {
      this.kind = 0;
      this.counter = counter;
      this.index = index;
      this.repository = repository;
      this.payload = columns;
      this.session = session;
   }

   /**
    * The payload must match kind: kind 1 needs a LinkedHashMap and any other kind except 0 needs
    * an ArrayList. Otherwise invoke fails with ClassCastException.
    */
   public CursorMessageFunction(Counter counter, int index, SyncRepositoryImplSms repository, DatabaseSession session, Object payload, int kind) {
      this.kind = kind;
      this.counter = counter;
      this.index = index;
      this.repository = repository;
      this.session = session;
      this.payload = payload;
   }

   @Override
   public final Object invoke(Object cursor) {
      // Every branch casts the argument to Cursor and returns whatever the chosen repository
      // method returns.
      switch (this.kind) {
         case 0:
            return SyncRepositoryImplSms.readMessagesFromCursor(this.counter, this.index, this.repository, (CursorToMessageSms.MessageColumns)this.payload, this.session, (Cursor)cursor);
         case 1:
            return SyncRepositoryImplSms.collectCursorIntoMap(this.counter, this.index, this.repository, this.session, (LinkedHashMap)this.payload, (Cursor)cursor);
         default:
            return SyncRepositoryImplSms.collectCursorIntoList(this.counter, this.index, this.repository, this.session, (ArrayList)this.payload, (Cursor)cursor);
      }
   }
}
