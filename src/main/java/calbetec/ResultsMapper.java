/*
 * Turns entries of an OsResults into values chosen by mode: mode 0 wraps the row from OooO0oo as
 * an object of the stored class through the realm reference, and any other mode returns what OooO
 * gives for that index. convertAt reads the results passed to it, while getAt and findFirst use
 * the results held by the base class.
 */
package calbetec;

import io.realm.internal.OsResults;
import io.realm.internal.UncheckedRow;

public class ResultsMapper extends ResultsMapperBase {
    public final int mode;

    public ResultsMapper(RealmReference realmReference, OsResults osResults, Class<?> clazz, String str, int mode) {
        super(realmReference, osResults, clazz, str);
        this.mode = mode;
    }

    @Override
    public Object convertAt(int index, OsResults osResults) {
        switch (mode) {
            case 0:
                UncheckedRow uncheckedRow = osResults.OooO0oo(index);
                String str = (String) fieldName;
                RealmReference realmReference = (RealmReference) this.realm;
                return realmReference.createObject((Class) this.type, str, uncheckedRow);
            default:
                return osResults.OooO(index);
        }
    }

    @Override
    public Object getAt(int index) {
        switch (mode) {
            case 0:
                UncheckedRow uncheckedRow = ((OsResults) this.results).OooO0oo(index);
                RealmReference realmReference = (RealmReference) this.realm;
                return realmReference.createObject((Class) this.type, (String) this.fieldName, uncheckedRow);
            default:
                return ((OsResults) this.results).OooO(index);
        }
    }

    /**
     * In mode 0 a null first row raises IndexOutOfBoundsException, while other modes return null
     * when OooOOO0 gives 0 and entry 0 otherwise.
     */
    @Override
    public final Object findFirst() {
        switch (mode) {
            case 0:
                UncheckedRow uncheckedRow = ((OsResults) this.results).OooO0o();
                if (uncheckedRow != null) {
                    RealmReference realmReference = (RealmReference) this.realm;
                    return realmReference.createObject((Class) this.type, (String) this.fieldName, uncheckedRow);
                }
                throw new IndexOutOfBoundsException("No results were found.");
            default:
                OsResults osResults = (OsResults) this.results;
                if (osResults.OooOOO0() != 0) {
                    return osResults.OooO(0);
                }
                return null;
        }
    }
}
