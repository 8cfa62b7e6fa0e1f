/*
 * Trie node keyed by code point, used to store emoji rasterizers by their code point sequence.
 * Each level matches one code point, and the node reached after the last one holds the entry in
 * value.
 */
package calbetec;

import androidx.emoji2.text.TypefaceEmojiRasterizer;

import android.util.SparseArray;

public final class SparseTrieNode {
    public final SparseArray children;
    public TypefaceEmojiRasterizer value;

    public SparseTrieNode(int initialChildrenCapacity) {
        this.children = new SparseArray(initialChildrenCapacity);
    }

    /**
     * trieIndex is the code point handled at this level, and count is the index of the last one.
     * For an entry with code points A and B, insert(entry, 0, 1) creates or reuses child A, then
     * A's child B, and stores the entry in B.
     */
    public final void insert(TypefaceEmojiRasterizer entry, int trieIndex, int count) {
        int prefix = entry.getCodepointAt(trieIndex);
        SparseArray sparseArray = this.children;
        SparseTrieNode child = sparseArray == null ? null : (SparseTrieNode) sparseArray.get(prefix);
        // An existing child is reused, so entries sharing a prefix share nodes. Inserting the same
        // sequence again replaces the stored value.
        if (child == null) {
            child = new SparseTrieNode(1);
            sparseArray.put(entry.getCodepointAt(trieIndex), child);
        }
        if (count > trieIndex) {
            child.insert(entry, trieIndex + 1, count);
        } else {
            child.value = entry;
        }
    }
}
