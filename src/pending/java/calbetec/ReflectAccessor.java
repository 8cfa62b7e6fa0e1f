package calbetec;

/**
 * Writes, looks up and gives the source of values for a reflective target.
 */
public interface ReflectAccessor {
   void assign(ReflectTarget target, Object value);

   Object resolve(Key key);

   Source getSource();
}
