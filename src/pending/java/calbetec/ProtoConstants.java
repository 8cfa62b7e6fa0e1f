/*
 * Builds one shared MessageSpec when the class loads, from two field types and the default
 * ValueMessage.
 */
package calbetec;

public abstract class ProtoConstants {
  public static final MessageSpec defaultSpec;
  
  static {
    FieldType fieldType1 = FieldType.STRING;
    FieldType fieldType2 = FieldType.MESSAGE;
    ValueMessage valueMessage = ValueMessage.getDefaultInstance();
    defaultSpec = new MessageSpec(fieldType1, fieldType2, valueMessage);
  }
}
