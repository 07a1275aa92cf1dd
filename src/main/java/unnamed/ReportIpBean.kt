package unnamed

/**
 * Reply of reportIp; no field is read.
 */
class ReportIpBean
