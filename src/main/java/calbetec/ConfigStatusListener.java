/*
 * Status listener that passes each received object straight to com.mbridge.msdk.system.a.OooO0OO
 * and does nothing else.
 */
package calbetec;

public final class ConfigStatusListener implements com.mbridge.msdk.config.component.status.a {

    @Override
    public final void a(com.mbridge.msdk.config.component.base.b bVar) {
        com.mbridge.msdk.system.a.OooO0OO(bVar);
    }
}
