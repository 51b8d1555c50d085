package bean

/**
 * The demo data request's answer; the demo network page shows it as its result text.
 */
class DemoDataBean : ResultBean()
