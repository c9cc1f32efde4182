/*
 * Supplies a Firebase component factory that defers building a component until the container asks
 * for it. The stored name and target are passed together with the container to one of two static
 * builders. Selector 0 expects a version extractor; any other value expects a Component and routes
 * through the tracing monitor.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class ComponentCreator implements ComponentFactory {
    public final int _switching_field;
    public final String name;
    public final Object target;

    public ComponentCreator(Object obj, int i, String str) {
        this._switching_field = i;
        this.name = str;
        this.target = obj;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        int i = this._switching_field;
        String name = this.name;
        Object target = this.target;
        switch (i) {
            case 0:
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor) target, componentContainer);
            default:
                return ComponentMonitor.a(name, (Component) target, componentContainer);
        }
    }
}
