/*
 * Value type for a topic made of two version numbers and a topic code, compared field by field.
 */
package calbetec;

public final class TaxonomyTopic {

    public final int topicCode;
    public final long taxonomyVersion;
    public final long modelVersion;

    /**
     * Parameters come in the order taxonomy version, model version, then topic code.
     */
    public TaxonomyTopic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxonomyTopic)) {
            return false;
        }
        TaxonomyTopic that = (TaxonomyTopic) other;
        return this.taxonomyVersion == that.taxonomyVersion
                && this.modelVersion == that.modelVersion
                && this.topicCode == that.topicCode;
    }

    /**
     * Combines the fields with a factor of 31. For versions 1 and 2 and code 3: 1*31 = 31, then (2
     * + 31)*31 = 1023, then 1023 + 3 = 1026.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.taxonomyVersion) * 31;
        int combined = (Long.hashCode(this.modelVersion) + result) * 31;
        return Integer.hashCode(this.topicCode) + combined;
    }

    /**
     * Example output: Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder("TaxonomyVersion=");
        builder.append(this.taxonomyVersion);
        builder.append(", ModelVersion=");
        builder.append(this.modelVersion);
        builder.append(", TopicCode=");
        return "Topic { " + (
                builder.append(this.topicCode).append(" }"));
    }
}
