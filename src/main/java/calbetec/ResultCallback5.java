/*
 * Abstract callback that receives a single ResultPayload through onResult.
 */
package calbetec;

public abstract class ResultCallback5 {
    public abstract void onResult(ResultPayload result);
}
