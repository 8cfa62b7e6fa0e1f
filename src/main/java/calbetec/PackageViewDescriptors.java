/*
 * Holds one shared ViewDescriptor constant, built once during class initialisation with the name
 * PackageViewDescriptorFactory and the number 1.
 */
package calbetec;

public final class PackageViewDescriptors {
   public static final PackageViewDescriptors INSTANCE = new PackageViewDescriptors();
   public static final ViewDescriptor PACKAGE_VIEW_DESCRIPTOR_FACTORY;

   static {
      PACKAGE_VIEW_DESCRIPTOR_FACTORY = new ViewDescriptor("PackageViewDescriptorFactory", 1);
   }
}
