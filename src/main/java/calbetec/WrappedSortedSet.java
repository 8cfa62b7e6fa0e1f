/*
 * Presents the keys of a sorted map held by a MapBasedMultimap as a SortedSet, answering order
 * queries from the map and wrapping each range of it in a new instance tied to the same multimap.
 */
package calbetec;

import java.util.Comparator;
import java.util.SortedSet;

public class WrappedSortedSet extends MultimapKeySet implements java.util.SortedSet {

        public WrappedSortedSet(MapBasedMultimap e8, java.util.SortedMap sm) {
            super(e8, sm);
            multimap = e8;
        }

        public final MapBasedMultimap multimap;

        public java.util.SortedMap getSortedMap() {
            return (java.util.SortedMap) map;
        }

        @Override
        public final Comparator comparator() {
            return getSortedMap().comparator();
        }

        /**
         * SortedMap.firstKey and lastKey throw NoSuchElementException when the map is empty.
         */
        @Override
        public final Object first() {
            return getSortedMap().firstKey();
        }

        /**
         * headMap, subMap and tailMap return views backed by the map, so each range set shares its
         * entries and its comparator.
         */
        @Override
        public SortedSet headSet(Object toElement) {
            return  new WrappedSortedSet( multimap,getSortedMap().headMap(toElement));
        }

        @Override
        public final Object last() {
            return getSortedMap().lastKey();
        }

        @Override
        public SortedSet subSet(Object fromElement, Object toElement) {
            return  new WrappedSortedSet( multimap,getSortedMap().subMap(fromElement, toElement));
        }

        @Override
        public SortedSet tailSet(Object fromElement){
            return  new WrappedSortedSet( multimap,getSortedMap().tailMap(fromElement));
        }
    }
