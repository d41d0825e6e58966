package random;

import platform.PlatformRandomProvider;
import versions.ApiVersion;

public abstract class RandomProviders {
    public static final DefaultRandom helper = new DefaultRandom();
    public static final RandomProvider provider;

    static {
        Integer num = ApiVersion.sdkInt;
        // The thread-local provider is used only when the API level is known and below 34. A null
        // level, or 34 and up, gets the platform provider.
        provider = num != null && num.intValue() < 34 ? new ThreadLocalRandomProvider() : new PlatformRandomProvider();
    }
}
