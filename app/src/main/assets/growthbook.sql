-- growthbook: the app's own SQLite database, built once by database.DbHelper.create().
-- Term curves: WHO Child Growth Standards (2006), SD tables, by month 0-60 (arm from 3 months),
-- weight-for-length by length 45-110 cm. 2sdl = -2 SD, 1sdl = -1 SD, 1sdr = +1 SD, 3sdr = +3 SD, 3sdl = -3 SD.
-- Preterm *_pm: week of gestational age 24-40, 128sdl/128sdr = -/+1.28 SD (10th/90th centile)
-- of a preterm growth reference (Fenton type), approximate figures. *_pm_2: corrected age in months after
-- term, the WHO term curves. Inch and lbs tables are computed below from the cm and kg ones.
-- Calories: FAO/WHO/UNU (2004) energy requirements in kcal/day by age, std = 15 % of the mean,
-- one row per day of age 0-1830 (the app counts 30-day months up to 61).

CREATE TABLE boy_weight (month INTEGER, "2sdl" REAL, "1sdr" REAL);
INSERT INTO boy_weight VALUES (0,2.5,3.9),(1,3.4,5.1),(2,4.3,6.3),(3,5.0,7.2),(4,5.6,7.8),(5,6.0,8.4),(6,6.4,8.8),
(7,6.7,9.2),(8,6.9,9.6),(9,7.1,9.9),(10,7.4,10.2),(11,7.6,10.5),(12,7.7,10.8),(15,8.3,11.5),(18,8.8,12.2),
(21,9.2,12.9),(24,9.7,13.6),(30,10.5,15.0),(36,11.3,16.2),(42,12.0,17.4),(48,12.7,18.6),(54,13.4,19.8),(60,14.1,21.0);
CREATE TABLE girl_weight (month INTEGER, "2sdl" REAL, "1sdr" REAL);
INSERT INTO girl_weight VALUES (0,2.4,3.7),(1,3.2,4.8),(2,3.9,5.8),(3,4.5,6.6),(4,5.0,7.3),(5,5.4,7.8),(6,5.7,8.2),
(7,6.0,8.6),(8,6.3,9.0),(9,6.5,9.3),(10,6.7,9.6),(11,6.9,9.9),(12,7.0,10.1),(15,7.6,10.9),(18,8.1,11.6),
(21,8.6,12.3),(24,9.0,13.0),(30,10.0,14.4),(36,10.8,15.8),(42,11.6,17.2),(48,12.3,18.5),(54,13.0,19.8),(60,13.7,21.2);

CREATE TABLE boy_height (month INTEGER, "2sdl" REAL, "3sdr" REAL);
INSERT INTO boy_height VALUES (0,46.1,55.6),(1,50.8,60.6),(2,54.4,64.4),(3,57.3,67.6),(4,59.7,70.1),(5,61.7,72.2),
(6,63.3,74.0),(7,64.8,75.7),(8,66.2,77.2),(9,67.5,78.7),(10,68.7,80.1),(11,69.9,81.5),(12,71.0,82.9),(15,74.1,86.7),
(18,76.9,90.4),(21,79.4,93.8),(24,81.0,96.3),(30,85.1,102.1),(36,88.7,107.2),(42,91.9,111.7),(48,94.9,115.9),
(54,97.8,119.9),(60,100.7,123.9);
CREATE TABLE girl_height (month INTEGER, "2sdl" REAL, "3sdr" REAL);
INSERT INTO girl_height VALUES (0,45.4,54.7),(1,49.8,59.5),(2,53.0,63.2),(3,55.6,66.1),(4,57.8,68.6),(5,59.6,70.7),
(6,61.2,72.5),(7,62.7,74.2),(8,64.0,75.8),(9,65.3,77.4),(10,66.5,78.9),(11,67.7,80.3),(12,68.9,81.7),(15,72.0,85.7),
(18,74.9,89.4),(21,77.5,92.9),(24,79.3,95.4),(30,83.6,101.3),(36,87.4,106.5),(42,90.9,111.2),(48,94.1,115.7),
(54,97.1,119.8),(60,99.9,123.7);

CREATE TABLE boy_head (month INTEGER, "3sdl" REAL);
INSERT INTO boy_head VALUES (0,30.7),(1,33.8),(2,35.6),(3,37.0),(4,38.0),(5,38.9),(6,39.7),(7,40.3),(8,40.8),(9,41.2),
(10,41.6),(11,41.9),(12,42.2),(15,42.8),(18,43.4),(21,43.8),(24,44.1),(30,44.7),(36,45.2),(42,45.6),(48,45.9),
(54,46.1),(60,46.3);
CREATE TABLE girl_head (month INTEGER, "3sdl" REAL);
INSERT INTO girl_head VALUES (0,30.3),(1,33.0),(2,34.6),(3,35.8),(4,36.8),(5,37.6),(6,38.3),(7,38.8),(8,39.3),(9,39.7),
(10,40.1),(11,40.4),(12,40.7),(15,41.3),(18,41.9),(21,42.3),(24,42.8),(30,43.4),(36,43.9),(42,44.3),(48,44.7),
(54,45.0),(60,45.3);

CREATE TABLE boy_bmi (month INTEGER, "2sdl" REAL, "1sdr" REAL);
INSERT INTO boy_bmi VALUES (0,11.1,14.8),(1,12.4,16.3),(2,13.7,17.8),(3,14.3,18.4),(4,14.5,18.7),(5,14.7,18.8),
(6,14.7,18.8),(7,14.8,18.8),(8,14.7,18.7),(9,14.7,18.6),(10,14.6,18.5),(11,14.5,18.4),(12,14.4,18.2),(15,14.2,17.9),
(18,14.0,17.7),(21,13.9,17.5),(24,13.8,17.3),(30,13.6,17.1),(36,13.4,16.9),(42,13.3,16.8),(48,13.1,16.7),
(54,13.0,16.6),(60,13.0,16.6);
CREATE TABLE girl_bmi (month INTEGER, "2sdl" REAL, "1sdr" REAL);
INSERT INTO girl_bmi VALUES (0,11.1,14.6),(1,12.0,16.0),(2,13.0,17.3),(3,13.6,17.9),(4,13.9,18.3),(5,14.1,18.4),
(6,14.1,18.5),(7,14.2,18.5),(8,14.1,18.4),(9,14.1,18.3),(10,14.0,18.2),(11,13.9,18.0),(12,13.8,17.9),(15,13.6,17.6),
(18,13.5,17.4),(21,13.4,17.2),(24,13.3,17.1),(30,13.2,16.9),(36,13.1,16.8),(42,12.9,16.8),(48,12.8,16.8),
(54,12.7,16.8),(60,12.7,16.9);

CREATE TABLE boy_mid_arm (month INTEGER, "2sdl" REAL, "1sdl" REAL);
INSERT INTO boy_mid_arm VALUES (3,11.6,12.5),(4,11.9,12.9),(5,12.1,13.1),(6,12.3,13.3),(9,12.5,13.5),(12,12.6,13.7),
(15,12.7,13.8),(18,12.8,13.9),(21,12.9,14.0),(24,13.0,14.1),(30,13.1,14.3),(36,13.3,14.5),(42,13.4,14.6),
(48,13.6,14.8),(54,13.7,15.0),(60,13.9,15.2);
CREATE TABLE girl_mid_arm (month INTEGER, "2sdl" REAL, "1sdl" REAL);
INSERT INTO girl_mid_arm VALUES (3,11.2,12.2),(4,11.5,12.5),(5,11.7,12.7),(6,11.9,12.9),(9,12.1,13.2),(12,12.3,13.4),
(15,12.4,13.5),(18,12.5,13.6),(21,12.6,13.8),(24,12.7,13.9),(30,12.9,14.1),(36,13.1,14.3),(42,13.2,14.5),
(48,13.4,14.7),(54,13.6,14.9),(60,13.7,15.1);

CREATE TABLE boy_weight_height (height REAL, "2sdl" REAL, "1sdr" REAL);
INSERT INTO boy_weight_height VALUES (45,2.0,2.7),(50,2.8,3.6),(55,3.8,4.9),(60,5.1,6.5),(65,6.3,8.0),(70,7.3,9.3),
(75,8.3,10.5),(80,9.2,11.6),(85,10.0,12.7),(90,11.1,13.9),(95,12.1,15.2),(100,13.3,16.8),(105,14.5,18.4),(110,15.8,19.9);
CREATE TABLE girl_weight_height (height REAL, "2sdl" REAL, "1sdr" REAL);
INSERT INTO girl_weight_height VALUES (45,2.1,2.7),(50,2.8,3.7),(55,3.9,4.9),(60,4.9,6.4),(65,6.1,7.9),(70,7.0,8.9),
(75,7.8,9.9),(80,8.7,11.0),(85,9.7,12.3),(90,10.8,13.7),(95,11.9,15.1),(100,13.1,16.6),(105,14.4,18.4),(110,15.8,20.1);

CREATE TABLE boy_weight_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO boy_weight_pm VALUES (24,0.52,0.80),(26,0.70,1.05),(28,0.90,1.38),(30,1.15,1.75),(32,1.45,2.15),
(34,1.85,2.65),(36,2.30,3.20),(38,2.70,3.65),(40,3.00,4.05);
CREATE TABLE girl_weight_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO girl_weight_pm VALUES (24,0.50,0.75),(26,0.65,1.00),(28,0.85,1.30),(30,1.08,1.65),(32,1.38,2.05),
(34,1.75,2.55),(36,2.20,3.10),(38,2.60,3.55),(40,2.90,3.90);
CREATE TABLE boy_height_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO boy_height_pm VALUES (24,29.0,34.0),(26,31.5,36.5),(28,34.5,39.5),(30,37.0,42.0),(32,39.5,44.5),
(34,42.0,46.5),(36,44.0,48.5),(38,46.0,50.5),(40,48.0,52.5);
CREATE TABLE girl_height_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO girl_height_pm VALUES (24,28.5,33.5),(26,31.0,36.0),(28,34.0,39.0),(30,36.5,41.5),(32,39.0,44.0),
(34,41.5,46.0),(36,43.5,48.0),(38,45.5,50.0),(40,47.0,51.5);
CREATE TABLE boy_head_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO boy_head_pm VALUES (24,20.5,23.5),(26,22.5,25.5),(28,24.5,27.5),(30,26.5,29.5),(32,28.0,31.0),
(34,29.5,32.5),(36,31.0,34.0),(38,32.3,35.3),(40,33.5,36.5);
CREATE TABLE girl_head_pm (month INTEGER, "128sdl" REAL, "128sdr" REAL);
INSERT INTO girl_head_pm VALUES (24,20.2,23.1),(26,22.1,25.1),(28,24.1,27.1),(30,26.1,29.1),(32,27.6,30.6),
(34,29.1,32.1),(36,30.6,33.6),(38,31.8,34.8),(40,33.0,36.0);

CREATE TABLE boy_weight_pm_2 AS SELECT * FROM boy_weight;
CREATE TABLE girl_weight_pm_2 AS SELECT * FROM girl_weight;
CREATE TABLE boy_height_pm_2 AS SELECT * FROM boy_height;
CREATE TABLE girl_height_pm_2 AS SELECT * FROM girl_height;
CREATE TABLE boy_head_pm_2 AS SELECT * FROM boy_head;
CREATE TABLE girl_head_pm_2 AS SELECT * FROM girl_head;

CREATE TABLE boy_weight_lbs AS SELECT month, round("2sdl" * 2.20462, 2) AS "2sdl", round("1sdr" * 2.20462, 2) AS "1sdr" FROM boy_weight;
CREATE TABLE girl_weight_lbs AS SELECT month, round("2sdl" * 2.20462, 2) AS "2sdl", round("1sdr" * 2.20462, 2) AS "1sdr" FROM girl_weight;
CREATE TABLE boy_weight_lbs_pm AS SELECT month, round("128sdl" * 2.20462, 2) AS "128sdl", round("128sdr" * 2.20462, 2) AS "128sdr" FROM boy_weight_pm;
CREATE TABLE girl_weight_lbs_pm AS SELECT month, round("128sdl" * 2.20462, 2) AS "128sdl", round("128sdr" * 2.20462, 2) AS "128sdr" FROM girl_weight_pm;
CREATE TABLE boy_weight_lbs_pm_2 AS SELECT * FROM boy_weight_lbs;
CREATE TABLE girl_weight_lbs_pm_2 AS SELECT * FROM girl_weight_lbs;
CREATE TABLE boy_height_inch AS SELECT month, round("2sdl" / 2.54, 2) AS "2sdl", round("3sdr" / 2.54, 2) AS "3sdr" FROM boy_height;
CREATE TABLE girl_height_inch AS SELECT month, round("2sdl" / 2.54, 2) AS "2sdl", round("3sdr" / 2.54, 2) AS "3sdr" FROM girl_height;
CREATE TABLE boy_height_inch_pm AS SELECT month, round("128sdl" / 2.54, 2) AS "128sdl", round("128sdr" / 2.54, 2) AS "128sdr" FROM boy_height_pm;
CREATE TABLE girl_height_inch_pm AS SELECT month, round("128sdl" / 2.54, 2) AS "128sdl", round("128sdr" / 2.54, 2) AS "128sdr" FROM girl_height_pm;
CREATE TABLE boy_height_inch_pm_2 AS SELECT * FROM boy_height_inch;
CREATE TABLE girl_height_inch_pm_2 AS SELECT * FROM girl_height_inch;
CREATE TABLE boy_head_inch AS SELECT month, round("3sdl" / 2.54, 2) AS "3sdl" FROM boy_head;
CREATE TABLE girl_head_inch AS SELECT month, round("3sdl" / 2.54, 2) AS "3sdl" FROM girl_head;
CREATE TABLE boy_head_inch_pm AS SELECT month, round("128sdl" / 2.54, 2) AS "128sdl", round("128sdr" / 2.54, 2) AS "128sdr" FROM boy_head_pm;
CREATE TABLE girl_head_inch_pm AS SELECT month, round("128sdl" / 2.54, 2) AS "128sdl", round("128sdr" / 2.54, 2) AS "128sdr" FROM girl_head_pm;
CREATE TABLE boy_head_inch_pm_2 AS SELECT * FROM boy_head_inch;
CREATE TABLE girl_head_inch_pm_2 AS SELECT * FROM girl_head_inch;
CREATE TABLE boy_mid_arm_inch AS SELECT month, round("2sdl" / 2.54, 2) AS "2sdl", round("1sdl" / 2.54, 2) AS "1sdl" FROM boy_mid_arm;
CREATE TABLE girl_mid_arm_inch AS SELECT month, round("2sdl" / 2.54, 2) AS "2sdl", round("1sdl" / 2.54, 2) AS "1sdl" FROM girl_mid_arm;
CREATE TABLE boy_weight_height_lbs AS SELECT round(height / 2.54, 2) AS height, round("2sdl" * 2.20462, 2) AS "2sdl", round("1sdr" * 2.20462, 2) AS "1sdr" FROM boy_weight_height;
CREATE TABLE girl_weight_height_lbs AS SELECT round(height / 2.54, 2) AS height, round("2sdl" * 2.20462, 2) AS "2sdl", round("1sdr" * 2.20462, 2) AS "1sdr" FROM girl_weight_height;

CREATE TABLE energy (month INTEGER, boy INTEGER, girl INTEGER);
INSERT INTO energy VALUES (0,518,464),(1,570,517),(2,596,550),(3,569,537),(4,608,571),(5,639,599),(6,653,604),(7,680,629),
(8,702,652),(9,731,676),(10,752,694),(11,775,712),(12,948,865),(24,1129,1047),(36,1252,1156),(48,1360,1241);
CREATE TABLE boy_calorie (day TEXT, mean INTEGER, std INTEGER);
INSERT INTO boy_calorie WITH RECURSIVE d(n) AS (SELECT 0 UNION ALL SELECT n + 1 FROM d WHERE n < 1830)
SELECT n, boy, round(boy * 0.15) FROM d JOIN energy ON month = (SELECT max(month) FROM energy WHERE month <= n / 30);
CREATE TABLE girl_calorie (day TEXT, mean INTEGER, std INTEGER);
INSERT INTO girl_calorie WITH RECURSIVE d(n) AS (SELECT 0 UNION ALL SELECT n + 1 FROM d WHERE n < 1830)
SELECT n, girl, round(girl * 0.15) FROM d JOIN energy ON month = (SELECT max(month) FROM energy WHERE month <= n / 30);
DROP TABLE energy;

CREATE TABLE chat_message (chat_unique_id TEXT, group_id INTEGER, user_id INTEGER, parent_user_id INTEGER,
parent_message_id TEXT, bate_of_birth TEXT, display_name TEXT, gender TEXT, message TEXT, type TEXT, parent_message TEXT,
parent_message_type TEXT, parent_display_name TEXT, parent_gender TEXT, is_admin INTEGER, parent_is_admin INTEGER,
is_deleted INTEGER, created_on INTEGER, updated_on INTEGER, is_read INTEGER);
