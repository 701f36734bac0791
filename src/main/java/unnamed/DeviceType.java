/*
 * Interns device types by name in a concurrent map, so get returns one shared object per name,
 * even across threads; entries are never removed.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The type of a device. There is one object per name, so types compare by identity.
 */
public final class DeviceType
{
   private static final Map<String, DeviceType> TYPES = new ConcurrentHashMap<>();

   private DeviceType()
   {
   }

   public static DeviceType get(final String name)
   {
      return TYPES.computeIfAbsent(name, key -> new DeviceType());
   }
}
