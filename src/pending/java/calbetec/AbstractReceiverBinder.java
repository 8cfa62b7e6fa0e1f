/*
 * Reuses two untyped fields, primary and secondary, for several unrelated roles, and the
 * constructor chosen sets which role applies. The roles are a menu-item wrapper cache,
 * SparseIntArray caches, a listener list, broadcast receiver registration, and a resource loader.
 * Each method casts the fields to the types its role needs. Called outside that role, it fails
 * with ClassCastException or NullPointerException.
 */
package calbetec;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.MenuItem;

import io.realm.internal.OsMap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractReceiverBinder implements ResourceLoader {
    public Object primary;
    public Object secondary;

    public abstract HashSet getKeys();

    public abstract int getFlags();

    public abstract IntentFilter createIntentFilter();

    public abstract Class getModelClass();

    public abstract String getTableName();

    public abstract BlockedNumbers getSchema();

    public abstract int getItemSize(int position);

    public abstract void update();

    public AbstractReceiverBinder(Object viewHolder, Object callbackHolder) {
        this.primary = viewHolder;
        this.secondary = callbackHolder;
    }

    public AbstractReceiverBinder(Context context) {
        this.primary = context;
    }

    /**
     * Mode 3 makes primary the listener list. Any other mode makes both fields empty
     * SparseIntArray instances, though clearCache clears only primary.
     */
    public AbstractReceiverBinder(int mode) {
        switch (mode) {
            case 3:
                this.primary = new ArrayList();
                return;
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    public AbstractReceiverBinder(ViewHolder requestManagerTreeNode) {
        this.secondary = requestManagerTreeNode;
    }

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        // The cache is created on the first wrap. Later calls with the same item return the same
        // wrapper.
        if (this.secondary == null) {
            this.secondary = new WrapperCache(0);
        }
        MenuItem wrapped = (MenuItem) ((WrapperCache) this.secondary).get(supportMenuItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapper((Context) this.primary, supportMenuItem);
            ((WrapperCache) this.secondary).put(supportMenuItem, wrapped);
        }
        return wrapped;
    }

    /**
     * These three Realm methods throw on every call in this class.
     */
    public Object getRealmModel(RealmReference ref, long objKey) {
        throw new UnsupportedOperationException("Function 'getRealmModel' can only be called from 'LinkSelectorForMap' instances.");
    }

    public Map.Entry getModelEntry(RealmReference reference, long objKey, Object key) {
        throw new UnsupportedOperationException("Function 'getModelEntry' can only be called from 'LinkSelectorForMap' instances.");
    }

    public Object putRealmModel(RealmReference reference, OsMap map, Object key, Object model) {
        throw new UnsupportedOperationException("Function 'putRealmModel' can only be called from 'LinkSelectorForMap' instances.");
    }

    public void clearCache() {
        ((SparseIntArray) this.primary).clear();
    }

    public void registerReceiver() {
        // Unregistering first stops repeated calls from leaving an older receiver registered. With
        // an empty filter, the method returns and nothing stays registered.
        unregisterReceiver();
        IntentFilter filter = createIntentFilter();
        if (filter.countActions() == 0) {
            return;
        }
        if (this.primary == null) {
            this.primary = new CallbackHolder(this, 0);
        }
        ViewHolder requestManagerTreeNode = (ViewHolder) this.secondary;
        Context context = requestManagerTreeNode.context;
        Object obj = this.primary;
        context.registerReceiver((CallbackHolder) obj, filter);
    }

    public void unregisterReceiver() {
        CallbackHolder callbackHolder = (CallbackHolder) this.primary;
        if (callbackHolder == null) {
            return;
        }
        try {
            ViewHolder requestManagerTreeNode = (ViewHolder) this.secondary;
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that isn't
            // registered. That case is ignored, so primary is still cleared.
            requestManagerTreeNode.context.unregisterReceiver(callbackHolder);
        } catch (IllegalArgumentException unused) {
        }
        this.primary = null;
    }

    // Index of the row that holds the item at the given position
    public int countRows(int size, int pageSize) {
        // Example with pageSize 4, sizes 2, 3, 2 and size 2: 2+3 overflows, so row becomes 1 and
        // span becomes 3. Then 3+2 exceeds 4, so the method returns 2.
        int itemSize = getItemSize(size);
        int span = 0;
        int row = 0;
        for (int index = 0; index < size; index++) {
            int currentSize = getItemSize(index);
            span += currentSize;
            // A row that fills exactly is closed. An overflow starts a new row with the current
            // item.
            if (span == pageSize) {
                row++;
                span = 0;
            } else if (span > pageSize) {
                row++;
                span = currentSize;
            }
        }
        return span + itemSize > pageSize ? row + 1 : row;
    }

    // Offset of the item at the given position within its row
    public int getRowPadding(int size, int pageSize) {
        // An item that fills a whole row starts at offset 0.
        int itemSize = getItemSize(size);
        if (itemSize == pageSize) {
            return 0;
        }
        int span = 0;
        for (int index = 0; index < size; index++) {
            int currentSize = getItemSize(index);
            span += currentSize;
            if (span == pageSize) {
                span = 0;
            } else if (span > pageSize) {
                span = currentSize;
            }
        }
        // With pageSize 4, sizes 2, 3, 1 and size 2, span ends at 3. Since 1+3 fits, the result is
        // 3.
        return itemSize + span <= pageSize ? span : 0;
    }

    public void notifyListeners() {
        // Keeping the iterator in secondary lets removeListener remove entries during callbacks
        // without ConcurrentModificationException. The finally block clears it even if a callback
        // throws.
        this.secondary = ((ArrayList) this.primary).iterator();
        try {
            while (((Iterator) this.secondary).hasNext()) {
                ((ResultCallback) ((Iterator) this.secondary).next()).onResult(this);
            }
        } finally {
            this.secondary = null;
        }
    }

    public void removeListener(ResultCallback resultCallback) {
        Iterator it = (Iterator) this.secondary;
        if (it != null) {
            // While notification is running, this removes the element most recently returned by
            // next().
            it.remove();
        } else {
            ((ArrayList) this.primary).remove(resultCallback);
        }
    }

    @Override // calbetec.ResourceLoader
    public ResourceFetcher create(FetchParams fetchParams) {
        Class<File> cls = File.class;
        // primary must be the Context and secondary the resource Class. File and Uri fetchers for
        // that class are combined into one fetcher.
        Class resourceClass = (Class) this.secondary;
        ResourceFetcher fileFetcher = fetchParams.fetcherFor(cls, resourceClass);
        ResourceFetcher uriFetcher = fetchParams.fetcherFor(Uri.class, resourceClass);
        Context context = (Context) this.primary;
        return new ContextResourceFetcher(context, fileFetcher, uriFetcher, resourceClass);
    }
}
