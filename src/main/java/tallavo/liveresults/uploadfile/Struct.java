package tallavo.liveresults.uploadfile;

import java.util.HashMap;

/**
 * Map of named parameters sent as an XML-RPC struct.
 */

class Struct extends HashMap {

}
