/*
 * Lets an object supply the CreationExtras used when its default view models are created.
 */
package calbetec;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface HasCreationExtras {
    CreationExtras getDefaultViewModelCreationExtras();
}
