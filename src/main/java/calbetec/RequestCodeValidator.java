/*
 * Declares one method that receives a permissions request code; each implementer decides how to
 * check it.
 */
package calbetec;

public interface RequestCodeValidator {
    void validateRequestPermissionsRequestCode(int requestCode);
}
