/*
 * Interface giving implementers the shared SingletonHolder2 instance as a constant.
 */
package calbetec;

public interface InstanceProvider {

    public static final SingletonHolder2 HOLDER = SingletonHolder2.INSTANCE;
}
