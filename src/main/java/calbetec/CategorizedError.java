/*
 * Base for errors that carry a category enum, a description and format arguments. Subclasses
 * supply the domain, and the code stays -1 unless a subclass overrides getCode.
 */
package calbetec;

public abstract class CategorizedError implements ErrorInfoProvider {
    protected String _description;
    private Enum _errorCategory;
    protected Object[] _errorArguments;

    public int getCode() {
        return -1;
    }

    public String getDescription() {
        return _description;
    }

    public abstract String getDomain();

    public Object[] getErrorArguments() {
        return _errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }

    /**
     * Keeps the arguments array as given; a call with no extra arguments stores an empty array.
     */
    public CategorizedError(Enum<?> model, String message, Object... args) {
        _errorCategory = model;
        _description = message;
        _errorArguments = args;
    }
}
