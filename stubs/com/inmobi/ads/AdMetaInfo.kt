// Stand-in for the InMobi SDK's ad meta info (not served on Maven Central); only the type is used.
package com.inmobi.ads

class AdMetaInfo
