package calbetec;

import java.util.Collection;

public interface QueryProvider {
    /**
     * Returns a raw Collection, so callers must cast its elements.
     */
    Collection queryCollection(QueryKind kind, QueryFilter filter);

    ResultType resolveResult(Name name, LookupContext context);
}
