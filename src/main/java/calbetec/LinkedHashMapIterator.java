/*
 * Walks the entries of either a TreeBinMap or a NodeMap in the order of their linked list, so one
 * iterator class serves both map kinds and `type` records which one the constructor received. Each
 * map keeps a header node: the cursor starts at `header.next`, and iteration ends when the cursor
 * reaches the header again. The map's `modCount` is copied at construction, and every `next()`
 * compares against that copy, so the iterator fails fast if the map changes underneath it.
 * `remove()` deletes the node last returned through the map's own `removeNode` and then refreshes
 * the copy, so only changes made through this iterator are tolerated.
 */
package calbetec;

import java.util.AbstractMap;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class LinkedHashMapIterator implements Iterator {
   // 0 iterates a TreeBinMap, 1 a NodeMap
   public final int type;
   public final AbstractMap map;
   /**
    * Node the next call to `next()` hands out; it equals the map's header once every entry has
    * been returned.
    */
   public Map.Entry nextNode;
   /**
    * Null before the first `next()` and again after each `remove()`, which makes a second
    * `remove()` without a `next()` in between throw IllegalStateException.
    */
   public Map.Entry lastReturned;
   /**
    * Copy of the map's `modCount`, refreshed only by this iterator's own `remove()`.
    */
   public int expectedModCount;

   public LinkedHashMapIterator(NodeMap nodeMap) {
      this.type = 1;
      this.map = nodeMap;
      // Starting at `header.next` means that when the header links to itself, `hasNext()` is false
      // straight away.
      this.nextNode = (Map.Entry)(nodeMap.header.next);
      this.lastReturned = null;
      this.expectedModCount = nodeMap.modCount;
   }

   public LinkedHashMapIterator(TreeBinMap treeBinMap) {
      this.type = 0;
      this.map = treeBinMap;
      this.nextNode = treeBinMap.header.next;
      this.lastReturned = null; 
      this.expectedModCount = treeBinMap.modCount;
   }

   /**
    * The end-of-list test runs before the modification check, so an exhausted iterator throws
    * NoSuchElementException even if the map has since changed.
    */
   public TreeBinNode nextTreeNode() {
      TreeBinNode node = (TreeBinNode)this.nextNode;
      TreeBinMap treeMap = (TreeBinMap)this.map;
      if (node == treeMap.header) {
         throw new NoSuchElementException();
      } else if (treeMap.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else {
         // The cursor moves on before the node is returned, so removing that node later leaves the
         // iteration position intact.
         this.nextNode = (Map.Entry)node.next;
         this.lastReturned = node;
         return node;
      }
   }

   /**
    * Same steps as `nextTreeNode`, but for a NodeMap's MapNode list.
    */
   public MapNode nextListNode() {
      MapNode node = (MapNode)this.nextNode;
      NodeMap nodeMap = (NodeMap)this.map;
      if (node == nodeMap.header) {
         throw new NoSuchElementException();
      } else if (nodeMap.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      } else {
         this.nextNode = (Map.Entry)node.next;
         this.lastReturned = node;
         return node;
      }
   }

   @Override
   public final boolean hasNext() {
      switch (this.type) {
         case 0:
            return (TreeBinNode)this.nextNode != ((TreeBinMap)this.map).header;
         default:
            return (MapNode)this.nextNode != ((NodeMap)this.map).header;
      }
   }

   @Override
   public Object next() {
      switch (this.type) {
         case 0:
            return this.nextTreeNode();
         default:
            return this.nextListNode();
      }
   }

   @Override
   public final void remove() {
      switch (this.type) {
         case 0:
            // Case 0 ends in a break, and the default case runs to the end of the switch, so
            // exactly one map kind is handled on each call.
            TreeBinNode treeNode = (TreeBinNode)this.lastReturned;
            if (treeNode == null) {
               throw new IllegalStateException();
            } else {
               TreeBinMap treeMap = (TreeBinMap)this.map;
               treeMap.removeNode(treeNode, true);
               this.lastReturned = null;
               // Adopts whatever `modCount` `removeNode` leaves behind, so this iterator's own
               // removal does not trip the check on the following `next()`.
               this.expectedModCount = treeMap.modCount;
               break;
            }
         default:
            MapNode listNode = (MapNode)this.lastReturned;
            if (listNode == null) {
               throw new IllegalStateException();
            } else {
               NodeMap nodeMap = (NodeMap)this.map;
               nodeMap.removeNode(listNode, true);
               this.lastReturned = null;
               this.expectedModCount = nodeMap.modCount;
         }
      }

   }
}
