// Stand-in for kotlin-reflect's internal KProperty.Getter under the copies' name PropertyGetter.
package calbetec;

public interface PropertyGetter {
}
