-- The CAS sign-in database, as far as this module reads it.
CREATE DATABASE IF NOT EXISTS CAS;
CREATE USER IF NOT EXISTS 'cas'@'localhost' IDENTIFIED BY 'cas';
GRANT ALL ON CAS.* TO 'cas'@'localhost';
USE CAS;
CREATE TABLE IF NOT EXISTS SYS_USER (loginId VARCHAR(64) PRIMARY KEY, password VARCHAR(64), userId VARCHAR(64),
	macValidFlag INT, manfId VARCHAR(64), corpUnitId VARCHAR(64), corpUnitName VARCHAR(128),
	corpUnitIconPath VARCHAR(255), unitIconPath VARCHAR(255), userIconPath VARCHAR(255));
CREATE TABLE IF NOT EXISTS SYS_USER_MAC (userId VARCHAR(64), macAddress VARCHAR(64));
CREATE TABLE IF NOT EXISTS USER_RULE_UNIT (loginId VARCHAR(64), unitId VARCHAR(64), unitName VARCHAR(128),
	manfId VARCHAR(64), flag INT, corpUnitIconPath VARCHAR(255));
CREATE TABLE IF NOT EXISTS V_USER_RESOURCE (resourceId VARCHAR(64), presourceId VARCHAR(64), resourceName VARCHAR(128),
	resourceType VARCHAR(32), resourceCode VARCHAR(64), resourceRegUrl VARCHAR(255), resourceAccessUrl VARCHAR(255),
	loginId VARCHAR(64), appCode VARCHAR(64), operableType VARCHAR(32));
CREATE TABLE IF NOT EXISTS USER_MAC_VISIT (userId VARCHAR(64), macAddress VARCHAR(1024), macValidateFlag INT, visitTime DATETIME,
	macValidateId VARCHAR(64));
