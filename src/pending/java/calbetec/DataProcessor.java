package calbetec;

/**
 * getData exposes state as a StateFlow; process runs function2 as a suspending call.
 */
public interface DataProcessor {
    StateFlow getData();

    Object process(Function2 function2, Continuation2 continuation2);
}
