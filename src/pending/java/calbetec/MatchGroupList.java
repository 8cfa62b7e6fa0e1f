/*
 * Presents the groups of one regex match as a read-only collection, group 0 being the whole match
 * and groups 1 to groupCount the capturing groups, all read from the match's java.util.regex
 * Matcher.
 */
package calbetec;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchGroupList extends AbstractReadOnlyCollection {
   public final RegexMatchResult matchResult;

   public MatchGroupList(RegexMatchResult matchResult) {
      this.matchResult = matchResult;
   }

   public final RegexGroup getGroup(int index) {
      RegexMatchResult result = this.matchResult;
      Matcher matcher = (Matcher)result.matcher;
      IndexRange range = GeneralUtils.createUntilRange(matcher.start(index), ((Matcher)result.matcher).end(index));
      // Matcher.start gives -1 for a group that took no part in the match, so such a group yields
      // null instead of a RegexGroup.
      if (range.start >= 0) {
         String value = ((Matcher)result.matcher).group(index);
         NullChecks.checkResultNotNull(value, "group(...)");
         return new RegexGroup(value, range);
      }
      return null;
   }

   @Override
   public final boolean contains(Object element) {
      // Null and RegexGroup elements go to the inherited search; any other object is rejected at
      // once.
      if (element == null ? false : !(element instanceof RegexGroup)) {
         return false;
      } else {
         RegexGroup group = (RegexGroup)element;
         return super.contains(group);
      }
   }

   @Override
   public final int getSize() {
      return ((Matcher)this.matchResult.matcher).groupCount() + 1;
   }

   @Override
   public final boolean isEmpty() {
      // Never empty: group 0 always exists, so the size is at least 1.
      return false;
   }

   @Override
   public final Iterator iterator() {
      // Lazily maps each index from 0 to size minus 1 through SmsDispatchFunction and iterates the
      // results.
      MappedSequence groups = Sequences.map(CollectionJoiner.asSequence(new IndexRange(0, this.size() - 1, 1)), new SmsDispatchFunction(this, 12));
      return new NestedViewIterator(groups);
   }
}
