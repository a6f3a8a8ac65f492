// Stand-in for Fabric Loader's global property service for sponge-mixin: properties kept in a map.
package host;

import java.util.HashMap;
import java.util.Map;

import org.spongepowered.asm.service.*;

@SuppressWarnings("unchecked")
public class PropertyService implements IGlobalPropertyService {
    record Key(String name) implements IPropertyKey {}

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return (T) properties.get(key); }
    @Override public <T> T getProperty(IPropertyKey key, T dflt) { return (T) properties.getOrDefault(key, dflt); }
    @Override public String getPropertyString(IPropertyKey key, String dflt) { return String.valueOf(properties.getOrDefault(key, dflt)); }
}
