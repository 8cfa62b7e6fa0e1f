/*
 * Holds Kotlin operator-convention function names as Name constants, such as getValue, compareTo,
 * iterator and the arithmetic and assignment operators. The static block creates each Name through
 * Name.identifier and gathers some into sets built with SetsKt.setOf. Callers can then test a name
 * by set membership or compare it against a single constant. The fields are final and assigned
 * once, at class initialization.
 */
package calbetec;

import kotlin.collections.SetsKt;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.Regex;

import java.util.Set;

public abstract class OperatorNames {
    /**
     * Field initializers like this one run before the static block, since they appear above it in
     * the source.
     */
    public static final Name GET_VALUE= Name.identifier("getValue");
    public static final Name SET_VALUE= Name.identifier("setValue");
    public static final Name PROVIDE_DELEGATE= Name.identifier("provideDelegate");
    public static final Name EQUALS= Name.identifier("equals");
    public static final Name COMPARE_TO;
    public static final Name CONTAINS;
    public static final Name INVOKE;
    public static final Name ITERATOR;
    public static final Name GET;
    public static final Name SET;
    public static final Name NEXT;
    public static final Name HAS_NEXT;
    /**
     * Matches names such as component1 or component12 when the whole name is tested; a bare
     * "component" fails, because \d+ needs at least one digit.
     */
    public static final Regex COMPONENT_REGEX;
    public static final Name INC;
    public static final Name DEC;
    public static final Name RANGE_TO;
    public static final Name RANGE_UNTIL;
    public static final Set SIMPLE_UNARY_OPERATION_NAMES;
    public static final Set BINARY_OPERATION_NAMES;
    public static final Set ASSIGNMENT_OPERATION_NAMES;

    static {
        Name.identifier("hashCode");
        COMPARE_TO = Name.identifier("compareTo");
        CONTAINS = Name.identifier("contains");
        INVOKE = Name.identifier("invoke");
        ITERATOR = Name.identifier("iterator");
        GET = Name.identifier("get");
        SET = Name.identifier("set");
        NEXT = Name.identifier("next");
        HAS_NEXT = Name.identifier("hasNext");
        Name.identifier("toString");
        COMPONENT_REGEX = new Regex("component\\d+");
        Name and = Name.identifier("and");
        Name or = Name.identifier("or");
        Name xor = Name.identifier("xor");
        Name inv = Name.identifier("inv");
        Name shl = Name.identifier("shl");
        Name shr = Name.identifier("shr");
        Name ushr = Name.identifier("ushr");
        Name[] bitwiseOperations = new Name[]{and, or, xor, inv, shl, shr, ushr};
        INC = Name.identifier("inc");
        DEC = Name.identifier("dec");
        Name plus = Name.identifier("plus");
        Name minus = Name.identifier("minus");
        Name not = Name.identifier("not");
        Name unaryMinus = Name.identifier("unaryMinus");
        Name unaryPlus = Name.identifier("unaryPlus");
        Name times = Name.identifier("times");
        Name div = Name.identifier("div");
        Name mod = Name.identifier("mod");
        Name rem = Name.identifier("rem");
        // Assigned before BINARY_OPERATION_NAMES is built below; building that set first would
        // capture null for both range names.
        RANGE_TO = Name.identifier("rangeTo");
        RANGE_UNTIL = Name.identifier("rangeUntil");
        Name timesAssign = Name.identifier("timesAssign");
        Name divAssign = Name.identifier("divAssign");
        Name modAssign = Name.identifier("modAssign");
        Name remAssign = Name.identifier("remAssign");
        Name plusAssign = Name.identifier("plusAssign");
        Name minusAssign = Name.identifier("minusAssign");
        SetsKt.setOf(new Name[]{INC, DEC, unaryPlus, unaryMinus, not, inv});
        // Four names; inc and dec are left out even though they are unary operators too.
        SIMPLE_UNARY_OPERATION_NAMES = SetsKt.setOf(new Name[]{unaryPlus, unaryMinus, not, inv});
        // Eight names: the arithmetic operators plus rangeTo and rangeUntil, with no bitwise,
        // equals, contains or compareTo names.
        BINARY_OPERATION_NAMES = SetsKt.setOf(new Name[]{times, plus, minus, div, mod, rem, RANGE_TO, RANGE_UNTIL});
        SetsKt.plus(SetsKt.plus(BINARY_OPERATION_NAMES, SetsKt.setOf(bitwiseOperations)), SetsKt.setOf(new Name[]{EQUALS, CONTAINS, COMPARE_TO}));
        // Six names, one for each arithmetic name of BINARY_OPERATION_NAMES with Assign appended.
        ASSIGNMENT_OPERATION_NAMES = SetsKt.setOf(new Name[]{timesAssign, divAssign, modAssign, remAssign, plusAssign, minusAssign});
        SetsKt.setOf(new Name[]{GET_VALUE, SET_VALUE, PROVIDE_DELEGATE});
    }
}
