package calbetec;

/**
 * Creates a {@link Presentation} for a given parameter.
 */
public interface ParamFactory {

  /**
   * Each implementation decides how the given parameter maps to a Presentation.
   */
  Presentation create(ReflectTypeParameter reflectTypeParameter);
}
