/*
 * The static initializer sets NONE to 0 and registers TypeRegistry and ObjectType with the shared
 * TypeHandler on a new builder.
 */
package calbetec;

public abstract class TypeRegistry {

   public static final int NONE;


   static {
      NONE = 0;
      TypeRegistryBuilder builder = new TypeRegistryBuilder();
      Class<TypeRegistry> type = TypeRegistry.class;
      TypeHandler handler = TypeHandler.INSTANCE;
      builder.register(type, handler);
      builder.register(ObjectType.class, handler);
   }
}
