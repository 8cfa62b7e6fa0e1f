/* Stands for Realm's native core, which has no desktop build: the factory of Flows over Realm's results (Realm's RealmFlowFactory). */
package calbetec;

public final class FlowFactoryImpl {
}
