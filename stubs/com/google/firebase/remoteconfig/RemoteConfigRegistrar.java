// Stand-in for the unserved Firebase Remote Config that reads its values from a local defaults file
// (res/xml/remote_config_defaults.xml). Registers RemoteConfigComponent with FirebaseApp's component
// runtime; FirebaseApp finds it through the manifest's ComponentDiscoveryService meta-data
// "com.google.firebase.components:com.google.firebase.remoteconfig.RemoteConfigRegistrar".
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public class RemoteConfigRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        // Only a Context dependency is declared here, unlike the SDK's registrar, which also
        // requires FirebaseApp and Firebase Installations.
        return Collections.singletonList(
                Component.builder(RemoteConfigComponent.class)
                        .add(Dependency.required(Context.class))
                        .factory(container -> new RemoteConfigComponent(container.get(Context.class)))
                        .build());
    }
}
