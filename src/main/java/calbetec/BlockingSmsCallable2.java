/*
 * Runs one list operation of the blocking client as a Callable, so an executor can block or
 * unblock a batch of ids; the constructor fixes the list, the client and the action code, and call
 * passes list and client to a static method of the client.
 */
package calbetec;

import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;

import java.util.List;
import java.util.concurrent.Callable;

public final class BlockingSmsCallable2 implements Callable {
    public final int action;
    public final List idList;
    public final CalllockerBlockingClientSms client;

    public BlockingSmsCallable2(List list, CalllockerBlockingClientSms calllockerBlockingClientSms, int i) {
        this.action = i;
        this.idList = list;
        this.client = calllockerBlockingClientSms;
    }

    @Override
    public final Object call() {
        List tempIdList = this.idList;
        CalllockerBlockingClientSms calllockerBlockingClientSms = this.client;
        // Only action 0 blocks; every other value, negative or large, unblocks.
        switch (this.action) {
            case 0:
                return CalllockerBlockingClientSms.blockIdList(tempIdList, calllockerBlockingClientSms);
            default:
                return CalllockerBlockingClientSms.unblockIdList(tempIdList, calllockerBlockingClientSms);
        }
    }
}
