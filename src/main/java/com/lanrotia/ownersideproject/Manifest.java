package com.lanrotia.ownersideproject;

/**
 * <p>Names declared in {@code AndroidManifest.xml}.</p>
 */
public final class Manifest {

    /**
     * <p>Permission names declared in the manifest.</p>
     */
    public static final class permission {

        /**
         * AndPermission bridge permission.
         */
        public static final String bridge = "com.lanrotia.ownersideproject.andpermission.bridge";

    }

}
