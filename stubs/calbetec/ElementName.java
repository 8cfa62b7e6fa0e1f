// Stand-in for the name type (a kotlin-reflect Name) that AbstractMemberScope's lookups take.
package calbetec;

public interface ElementName {
}
