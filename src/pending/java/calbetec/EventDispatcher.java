/*
 * Builder subclass whose setInsets converts the type mask and insets to platform forms and passes
 * them, with platformBuilder, to Events.setInsets.
 */
package calbetec;

public class EventDispatcher extends InsetsBuilderApi29 {

   public EventDispatcher() {
   }

   public EventDispatcher(WindowInsetsWrapper insets) {
      super(insets);
   }

   @Override
   public void setInsets(int typeMask, InsetsValue insetsToApply) {
      Events.setInsets(platformBuilder, InsetsTypeMapper.toPlatformType(typeMask),
            insetsToApply.toPlatformInsets());
   }
}
