/*
 * Declares a fixed, ordered list of CheckGroup rules, each pairing an operator name, a name
 * collection or a name pattern with an array of CallCheck entries and, for some, an extra check.
 * The list is built once during static initialisation by ArraysKt.toList over a CheckGroup array.
 * Its last entry comes from createComponentGroup, which matches names by
 * OperatorNames.COMPONENT_REGEX rather than by a fixed name. The class is abstract and adds no
 * instance members to AbstractModifierChecks; it only carries this shared static list.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.util.AbstractModifierChecks;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.text.Regex;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ValidationRules extends AbstractModifierChecks {
   /**
    * Parameter counts differ per name: GET gets ParameterCountCheck(1), SET and GET_VALUE get 2,
    * SET_VALUE gets 3, and PROVIDE_DELEGATE uses the no-argument form. Return checks are attached
    * to CONTAINS and HAS_NEXT (BooleanReturnCheck), COMPARE_TO (IntReturnCheck) and the assignment
    * names (UnitReturnCheck). EQUALS alone uses MemberChecks.FOR_EQUALS instead of DEFAULT, and
    * INC and DEC share one group built from a two-name list. Entries stay in the order written, so
    * reordering them reorders the list.
    */
   public static final List RULES =
   ArraysKt.toList(
         new CheckGroup[]{
            new CheckGroup(OperatorNames.GET, new CallCheck[]{MemberChecks.DEFAULT, new ParameterCountCheck(1)}),
            new CheckGroup(
                  OperatorNames.SET,
                  new CallCheck[]{MemberChecks.DEFAULT, new ParameterCountCheck(2)},
                  ExtraChecks.SET_CHECK),
            new CheckGroup(
                  OperatorNames.GET_VALUE,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     ParameterRuleChecks.COMMON,
                     new ParameterCountCheck(2),
                     ParameterRuleChecks.DELEGATE}),
            new CheckGroup(
                  OperatorNames.SET_VALUE,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     ParameterRuleChecks.COMMON,
                     new ParameterCountCheck(3),
                     ParameterRuleChecks.DELEGATE}),
            new CheckGroup(
                  OperatorNames.PROVIDE_DELEGATE,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     ParameterRuleChecks.COMMON,
                     new ParameterCountCheck(),
                     ParameterRuleChecks.DELEGATE}),
            new CheckGroup(OperatorNames.INVOKE, new CallCheck[]{MemberChecks.DEFAULT}),
            new CheckGroup(
                  OperatorNames.CONTAINS,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     ArityCheck.SINGLE,
                     ParameterRuleChecks.COMMON,
                     BooleanReturnCheck.INSTANCE}),
            new CheckGroup(OperatorNames.ITERATOR, new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.NONE}),
            new CheckGroup(OperatorNames.NEXT, new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.NONE}),
            new CheckGroup(
                  OperatorNames.HAS_NEXT,
                  new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.NONE, BooleanReturnCheck.INSTANCE}),
            new CheckGroup(
                  OperatorNames.RANGE_TO,
                  new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.SINGLE, ParameterRuleChecks.COMMON}),
            new CheckGroup(
                  OperatorNames.RANGE_UNTIL,
                  new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.SINGLE, ParameterRuleChecks.COMMON}),
            new CheckGroup(
                  OperatorNames.EQUALS,
                  new CallCheck[]{MemberChecks.FOR_EQUALS},
                  ExtraChecks.EQUALS_CHECK),
            new CheckGroup(
                  OperatorNames.COMPARE_TO,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     IntReturnCheck.INSTANCE,
                     ArityCheck.SINGLE,
                     ParameterRuleChecks.COMMON}),
            new CheckGroup(
                  OperatorNames.BINARY_OPERATION_NAMES,
                  new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.SINGLE, ParameterRuleChecks.COMMON}),
            new CheckGroup(
                  OperatorNames.SIMPLE_UNARY_OPERATION_NAMES,
                  new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.NONE}),
            new CheckGroup(
                  (Collection) ArraysKt.toList(new Name[]{OperatorNames.INC, OperatorNames.DEC}),
                  new CallCheck[]{MemberChecks.DEFAULT},
                  ExtraChecks.INC_DEC_CHECK),
            new CheckGroup(
                  OperatorNames.ASSIGNMENT_OPERATION_NAMES,
                  new CallCheck[]{
                     MemberChecks.DEFAULT,
                     UnitReturnCheck.INSTANCE,
                     ArityCheck.SINGLE,
                     ParameterRuleChecks.COMMON}),
            createComponentGroup()
         });

   // Group that matches names by a pattern instead of a fixed name
   private static CheckGroup createComponentGroup() {
      Regex regex = OperatorNames.COMPONENT_REGEX;
      CallCheck[] checks = new CallCheck[]{MemberChecks.DEFAULT, ArityCheck.NONE};
      ComponentNameCheck componentCheck = ComponentNameCheck.DEFAULT;
      // checkNotNullParameter throws if COMPONENT_REGEX is null, before any group is built.
      Intrinsics.checkNotNullParameter(regex, "regex");
      // The copy length of 2 equals the array length, so both checks survive; adding a check here
      // needs this length raised too.
      CallCheck[] copiedChecks = Arrays.copyOf(checks, 2);
      // Both name slots are null and only the regex is set, with ComponentNameCheck.DEFAULT and
      // the copied checks passed last.
      return new CheckGroup(null, regex, null, componentCheck, copiedChecks);
   }
}
